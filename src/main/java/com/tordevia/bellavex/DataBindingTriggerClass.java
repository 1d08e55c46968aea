/*
 * Carries the BindingBuildInfo annotation for data binding and holds no members.
 */
package com.tordevia.bellavex;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
