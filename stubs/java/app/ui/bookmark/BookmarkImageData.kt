// Stand-in for the bookmark card's Base64 image field, which the tree's BookmarkListData does not carry (not in the tree); only the members BookmarkContentLambda uses.
package app.ui.bookmark

import homework.ai.helper.assistant.data.models.BookmarkListData

val BookmarkListData.imageData: String? get() = throw UnsupportedOperationException("stand-in")
