/*
 * A view model with no state or behavior of its own.
 */
package app.splash

import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel()
