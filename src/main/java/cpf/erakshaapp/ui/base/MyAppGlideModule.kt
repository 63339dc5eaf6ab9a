/*
 * Marks the app's Glide module, so Glide's annotation processor generates the app-level Glide API.
 */
package cpf.erakshaapp.ui.base

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
