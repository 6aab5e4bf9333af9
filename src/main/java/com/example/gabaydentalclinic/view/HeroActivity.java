/*
 * Hosts the user's tabs in the nfvHero navigation host and lets the bottom navigation switch
 * between them.
 */
package com.example.gabaydentalclinic.view;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.databinding.ActivityHeroBinding;

/** The home screen: the bottom navigation drives the tabs of user_navigation. */
public class HeroActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityHeroBinding binding = ActivityHeroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nfvHero);
        // setupWithNavController navigates to the destination whose id equals the tapped menu
        // item's id, so each menu id must also be a destination id in the graph; nfvHero must be a
        // NavHostFragment or the cast fails.
        NavigationUI.setupWithNavController(binding.bnvHero, navHost.getNavController());
    }
}
