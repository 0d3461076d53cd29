package presentation

/**
 * What a screen shows, posted by its view model and kept while the view model lives; each screen
 * has its own subclasses.
 */
open class UiState
