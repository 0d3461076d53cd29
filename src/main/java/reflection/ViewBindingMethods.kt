package reflection

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

/**
 * The binding classes' static bind(View) methods, found once per model class.
 */
object ViewBindingMethods {
    /**
     * Cache keyed by model class; a plain HashMap, with no locking.
     */
    val methodsByClass = HashMap<Class<*>, Method>()

    /**
     * The first generic superclass up the model's hierarchy: ViewBindingKotlinModel<binding class>.
     */
    fun superclassType(modelClass: Class<*>): ParameterizedType {
        var type = modelClass.genericSuperclass
        // Walks up past raw superclasses; a model with no parameterized ancestor reaches Object's
        // null superclass and the cast throws.
        while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
        return type
    }
}
