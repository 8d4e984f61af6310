/*
 * Receives the id of a part row that was clicked.
 */
package app.constitution.core.part.adapter;

public interface ItemClickListener {
   void onItemClick(int id);
}
