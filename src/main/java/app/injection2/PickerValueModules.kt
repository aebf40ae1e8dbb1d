package app.injection2

import org.koin.core.module.Module

/** The gallery picker's store of its picked paths ("SetGalleryValueUseCase"), under the name GalleryFragment imports. */
val setGalleryModule: Module get() = SetGalleryModule.setGalleryModule

/** The media picker's store of its picked file ("SetMediaValueUseCase"), under the name MediaFragment imports. */
val setMediaValueModule: Module get() = SetMediaValueModule.setMediaValueModule
