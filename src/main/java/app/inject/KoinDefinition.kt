package app.inject

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

/**
 * Pairs a module with the factory it declares.
 *
 * @param TInstance Type the factory provides
 * @property module module holding the definition
 * @property factory factory that creates the instance
 */
data class KoinDefinition<TInstance>(
    val module: Module,
    val factory: BeanDefinition<TInstance>,
)
