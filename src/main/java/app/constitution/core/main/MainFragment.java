/*
 * Builds the language screen at run time: one button per Language constant, added to the languages
 * layout in enum order, each navigating to the part screen with the language's code and display
 * name.
 */
package app.constitution.core.main;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.data.Language;

import com.bramerel.constitution.R;

/**
 * The language screen: one button per language, leading to that language's parts.
 */
public final class MainFragment extends Fragment {

    public MainFragment() {
        super(R.layout.fragment_main);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayout languages = view.findViewById(R.id.languages);
        String[] names = getResources().getStringArray(R.array.language_names);
        for (Language language : Language.values()) {
            // Names are looked up by ordinal, so the string array must list one name per constant
            // in the same order; a shorter array throws ArrayIndexOutOfBoundsException.
            String name = names[language.ordinal()];
            Button button = new Button(requireContext());
            button.setText(name);
            button.setOnClickListener(v -> NavHostFragment.findNavController(this)
                    .navigate(new ActionMainFragmentToPartFragment(language.code, name)));
            languages.addView(button);
        }
    }
}
