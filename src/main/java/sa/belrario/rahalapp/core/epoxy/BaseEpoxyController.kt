/*
 * Drives an asynchronous Epoxy list that shows either one full-width placeholder row for loading,
 * empty or error, or the subclass's own models for the current data. Screens change what is shown
 * only through setData and the show methods. Each of these sets the state flags and asks for a
 * build, and buildModels then chooses the row from those flags. The build-request overrides throw
 * unless the guard flag is open, which stops outside code from starting builds.
 */
package sa.belrario.rahalapp.core.epoxy

import android.view.View
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.AsyncEpoxyController
import app.models.DefaultEmptyEpoxyModel
import app.models.ErrorEpoxyModel
import app.models.LoadingEpoxyModel
import app.models.LoadingMoreEpoxyModel

/**
 * Priority of the shown content is loading, then empty, then error, then data. Builds may only be started
 * through rebuild or moveModel.
 */
abstract class BaseEpoxyController<T> : AsyncEpoxyController() {
    private var isLoading: Boolean = false
    private var isEmpty: Boolean = false
    private var isError: Boolean = false
    private var currentData: T? = null
    private var emptyMessage: String? = null
    private var errorMessage: String? = null

    // True only while this controller requests a model build itself.
    private var allowModelBuildRequests = false

    /**
     * Opens the guard only for this request, so the overrides below let it through, and the guard
     * closes again straight away.
     */
    private fun rebuild() {
        allowModelBuildRequests = true
        requestModelBuild()
        allowModelBuildRequests = false
    }

    open fun buildEmptyEpoxyModel(@DrawableRes drawableRes: Int = 0) {
        DefaultEmptyEpoxyModel()
            .apply {
                // A fixed id lets Epoxy's diff treat the placeholder as the same item across
                // builds.
                id("EMPTY_ID")
                // Falls back to Empty Results until setEmptyMessage gives a message; calling
                // setEmptyMessage alone does not rebuild.
                setEmptyMessage(emptyMessage ?: "Empty Results")
                setEmptyImgRes(drawableRes)
                // Returning the total span count makes the placeholder fill a whole row in a grid;
                // the loading-more row has no such override.
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                add(this)
            }
    }

    open fun buildEmptyErrorEpoxyModel(listener: View.OnClickListener? = null) {
        ErrorEpoxyModel()
            .apply {
                id("ERROR_ID")
                setClickListener(listener)
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                add(this)
            }
    }

    open fun buildEmptyLoadingEpoxyModel() {
        LoadingEpoxyModel()
            .apply {
                id("LOADING")
                spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount }
                add(this)
            }
    }

    open fun buildLoadingMoreEpoxyModel() {
        LoadingMoreEpoxyModel()
            .apply {
                id("LOADING_MORE")
                add(this)
            }
    }

    /**
     * abstract methods
     */
    abstract fun buildModels(data: T)

    /**
     * override
     */
    override fun buildModels() {
        // isBuildingModels is true only while Epoxy runs a build, so a direct call from a subclass
        // or a screen throws.
        if (!isBuildingModels) {
            throw IllegalStateException("You cannot call `buildModels` directly. Call `setData` instead to trigger a " + "model refresh with new data.")
        }
        if (isLoading) {
            buildEmptyLoadingEpoxyModel()
        } else if (isEmpty) {
            buildEmptyEpoxyModel()
        } else if (isError) {
            buildEmptyErrorEpoxyModel()
        } else {
            // With no placeholder flag set, currentData is whatever setData last stored; after
            // showEmpty or showError it stays null until setData runs again.
            @Suppress("UNCHECKED_CAST")
            buildModels(currentData as T)
        }
    }

    /**
     * Any build request made inside super.moveModel passes the guards, because the flag is open
     * around it.
     */
    override fun moveModel(fromPosition: Int, toPosition: Int) {
        allowModelBuildRequests = true
        super.moveModel(fromPosition, toPosition)
        allowModelBuildRequests = false
    }

    override fun requestDelayedModelBuild(delayMs: Int) {
        if (!allowModelBuildRequests) {
            throw IllegalStateException("You cannot call `requestModelBuild` directly. Call `setData` instead to trigger a model refresh with new data.")
        }
        super.requestDelayedModelBuild(delayMs)
    }

    override fun requestModelBuild() {
        if (!allowModelBuildRequests) {
            throw IllegalStateException("You cannot call `requestModelBuild` directly. Call `setData` instead to trigger a model refresh with new data.")
        }
        super.requestModelBuild()
    }

    /**
     * setters
     */
    fun setData(currentData: T) {
        // Clearing all three flags makes buildModels take the data branch.
        this.currentData = currentData
        this.isLoading = false
        this.isEmpty = false
        this.isError = false
        rebuild()
    }

    fun setEmptyMessage(emptyMessage: String) {
        this.emptyMessage = emptyMessage
    }

    /**
     * getters and state changes
     */
    val emptyViewStatus: Boolean
        get() = isEmpty

    val loadingStatus: Boolean
        get() = isLoading

    fun showEmpty() {
        this.isEmpty = true
        this.isLoading = false
        this.isError = false
        this.currentData = null
        rebuild()
    }

    fun showError(errorMessage: String?) {
        this.isEmpty = false
        this.isLoading = false
        this.isError = true
        this.currentData = null
        this.errorMessage = errorMessage
        rebuild()
    }

    /**
     * Leaves currentData as it was, unlike showEmpty and showError, which set it to null.
     */
    fun showLoading() {
        this.isLoading = true
        this.isEmpty = false
        this.isError = false
        rebuild()
    }
}
