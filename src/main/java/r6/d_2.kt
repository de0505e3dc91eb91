package r6

/** Koin `SingleInstanceFactory(beanDefinition)`. */
typealias d_2<T> = org.koin.core.instance.SingleInstanceFactory<T>
