package p6

/** Koin `BeanDefinition(scopeQualifier, kClass, qualifier, definition, kind)`. */
typealias a_2<T> = org.koin.core.definition.BeanDefinition<T>
