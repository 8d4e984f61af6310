/*
 * Single activity that hosts the navigation graph and ties the action bar to it, so the title and
 * Up arrow follow the current destination.
 */
package com.bramerel.constitution;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

/**
 * Hosts the navigation graph; the action bar shows each screen's label and its Up goes back.
 */
public final class MainActivity extends AppCompatActivity {
    private NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The NavHostFragment must exist right after setContentView, since the cast and
        // getNavController run at once.
        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavigationUI.setupActionBarWithNavController(this, navController);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The controller handles Up first; the activity's default runs only when it has nowhere to
        // go.
        return navController.navigateUp() || super.onSupportNavigateUp();
    }
}
