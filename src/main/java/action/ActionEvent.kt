package action

/** The overview range the user picked. */
typealias ActionEvent = app.model.EffectRef
