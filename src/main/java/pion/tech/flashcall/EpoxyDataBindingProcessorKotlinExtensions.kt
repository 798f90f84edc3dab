package pion.tech.flashcall

import com.airbnb.epoxy.ModelCollector

/**
 * Each call builds a new model instance, and apply runs the initializer before add, so the
 * collector only receives an already configured model, never one shared with another build.
 */
public fun ModelCollector.epoxySelectAppAppItem(modelInitializer:
    EpoxySelectAppAppItemBindingModelBuilder.() -> Unit) {
  // Add the model to this ModelCollector
  add(
  EpoxySelectAppAppItemBindingModel_().apply {
    // Invoke the lambda on our new model to initialize it
    modelInitializer()
  }
  )
}
public fun ModelCollector.epoxySelectAppHeader(modelInitializer:
    EpoxySelectAppHeaderBindingModelBuilder.() -> Unit) {
  // Add the model to this ModelCollector
  add(
  EpoxySelectAppHeaderBindingModel_().apply {
    // Invoke the lambda on our new model to initialize it
    modelInitializer()
  }
  )
}
public fun ModelCollector.itemLayoutRingtone(modelInitializer:
    ItemLayoutRingtoneBindingModelBuilder.() -> Unit) {
  // Add the model to this ModelCollector
  add(
  ItemLayoutRingtoneBindingModel_().apply {
    // Invoke the lambda on our new model to initialize it
    modelInitializer()
  }
  )
}
