/*
 * Keeps one Float, starting at 0, in a MutableLiveData and exposes it to observers only as
 * read-only LiveData; updateSharedVariable replaces the value.
 */
package com.tordevia.bellavex.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class HomeKeyBordViewModel extends ViewModel {

    @NotNull
    private final MutableLiveData<Float> keyBardMoveY = new MutableLiveData<>(Float.valueOf(0.0F));
    @NotNull
    private final LiveData<Float> sharedVariable;

    @NotNull
    public final LiveData<Float> getSharedVariable() {
        return this.sharedVariable;
    }

    public HomeKeyBordViewModel() {
        this.sharedVariable = this.keyBardMoveY;
    }

    /**
     * setValue must be called on the main thread; active observers then receive the new value.
     */
    public final void updateSharedVariable(float newValue) {
        this.keyBardMoveY.setValue(newValue);
    }
}
