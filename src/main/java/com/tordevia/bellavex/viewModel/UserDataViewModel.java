/*
 * Declares no members; everything it does comes from BaseViewModel.
 */
package com.tordevia.bellavex.viewModel;

import com.tordevia.common.viewmodel.BaseViewModel;

public final class UserDataViewModel extends BaseViewModel {
}
