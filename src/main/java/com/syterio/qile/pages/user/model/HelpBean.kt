package com.syterio.qile.pages.user.model

/**
 * One help question of common/questions.do; isShow tells whether its answer is unfolded.
 */
data class HelpBean(var isShow: Boolean, val title: String, val content: String)
