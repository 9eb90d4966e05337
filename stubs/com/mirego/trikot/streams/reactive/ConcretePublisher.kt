// Stand-in for the com.mirego.trikot libraries: written from the app's callers; not the original.
package com.mirego.trikot.streams.reactive

import org.reactivestreams.Publisher

interface ConcretePublisher<T> : Publisher<T>
