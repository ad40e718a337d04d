package di.entrypoints;

import androidx.lifecycle.S_2;

import top.valromex.donghova.app.ViewModelComponentImpl;

@dagger.hilt.a_2.a_3
public interface ViewModelEntryPoint {
    /**
     * Takes the S_2 handle and returns a ViewModelComponentImpl for it.
     */
    ViewModelComponentImpl provideViewModel(S_2 handle);
}
