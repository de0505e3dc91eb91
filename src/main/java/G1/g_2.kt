package G1

/** emoji2's `EmojiTextViewHelper`. */
typealias g_2 = androidx.emoji2.viewsintegration.EmojiTextViewHelper
