package com.dradario.inapplibrary

/** A purchase flow was asked for while no activity was shown. */
class ContextMissedException : IaException("No activity to launch the purchase flow from")
