/*
 * Hilt component builder whose one method takes a SavedStateHandle and returns
 * ViewModelComponentImpl.
 */
package di.entrypoints;

import androidx.lifecycle.SavedStateHandle;

import top.valromex.donghova.app.ViewModelComponentImpl;

@dagger.hilt.DefineComponent.Builder
public interface ViewModelEntryPoint {
    ViewModelComponentImpl provideViewModel(SavedStateHandle handle);
}
