// Stand-in for the PDFTron Android SDK, which no registry here serves: the settings a document
// viewer opens with. It is Serializable so it travels in an Intent.
package com.pdftron.pdf.config

import java.io.Serializable

/**
 * Unlike PDFTron's ViewerConfig, which is Parcelable, this stub is Serializable, so it is read
 * back with getSerializableExtra.
 */
class ViewerConfig private constructor(
    val openUrlCachePath: String?,
    val fullscreenModeEnabled: Boolean,
    val showBookmarksView: Boolean,
    val showUserBookmarksList: Boolean,
    val userBookmarkCreationEnabled: Boolean,
    val userBookmarksListEditingEnabled: Boolean,
    val documentEditingEnabled: Boolean,
    val toolbarTitle: String?,
    val showViewLayersToolbarOption: Boolean,
    val showToolbarSwitcher: Boolean
) : Serializable {

    class Builder {

        private var openUrlCachePath: String? = null
        private var fullscreenModeEnabled = true
        private var showBookmarksView = true
        private var showUserBookmarksList = true
        private var userBookmarkCreationEnabled = true
        private var userBookmarksListEditingEnabled = true
        private var documentEditingEnabled = true
        private var toolbarTitle: String? = null
        private var showViewLayersToolbarOption = true
        private var showToolbarSwitcher = true

        fun openUrlCachePath(path: String?): Builder {
            openUrlCachePath = path
            return this
        }

        fun fullscreenModeEnabled(enabled: Boolean): Builder {
            fullscreenModeEnabled = enabled
            return this
        }

        fun showBookmarksView(show: Boolean): Builder {
            showBookmarksView = show
            return this
        }

        fun showUserBookmarksList(show: Boolean): Builder {
            showUserBookmarksList = show
            return this
        }

        fun userBookmarkCreationEnabled(enabled: Boolean): Builder {
            userBookmarkCreationEnabled = enabled
            return this
        }

        fun userBookmarksListEditingEnabled(enabled: Boolean): Builder {
            userBookmarksListEditingEnabled = enabled
            return this
        }

        fun documentEditingEnabled(enabled: Boolean): Builder {
            documentEditingEnabled = enabled
            return this
        }

        fun toolbarTitle(title: String?): Builder {
            toolbarTitle = title
            return this
        }

        fun showViewLayersToolbarOption(show: Boolean): Builder {
            showViewLayersToolbarOption = show
            return this
        }

        fun showToolbarSwitcher(show: Boolean): Builder {
            showToolbarSwitcher = show
            return this
        }

        fun build(): ViewerConfig = ViewerConfig(
            openUrlCachePath,
            fullscreenModeEnabled,
            showBookmarksView,
            showUserBookmarksList,
            userBookmarkCreationEnabled,
            userBookmarksListEditingEnabled,
            documentEditingEnabled,
            toolbarTitle,
            showViewLayersToolbarOption,
            showToolbarSwitcher
        )
    }
}
