package com.bramerel.constitution.article;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import c.k.b.a_2;
import c.k.c.g;

/**
 * Supplies the fragment's arguments bundle and never returns null.
 */
public final class ArgumentsGetter extends g implements a_2<Bundle> {
    public final Fragment fragment;

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.i;
        if (arguments == null) {
            // Throws an exception naming the fragment when the bundle is absent.
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
