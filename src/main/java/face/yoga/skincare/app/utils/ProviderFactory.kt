package face.yoga.skincare.app.utils

/** A view-model factory that builds every instance from an injected provider: [BaseViewModelFactory]. */
typealias ProviderFactory<T> = BaseViewModelFactory<T>

typealias ProviderViewModelFactory<T> = BaseViewModelFactory<T>

typealias ViewModelCreator<T> = BaseViewModelFactory<T>
