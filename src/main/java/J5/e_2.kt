package J5

/** The merged handler lambdas: FunctionHandler. */
typealias e_2 = app.serial.FunctionHandler
