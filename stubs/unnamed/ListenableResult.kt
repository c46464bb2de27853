// Replacement of outside code (a listenable future of a worker's result): the JDK Future.
package unnamed

typealias ListenableResult = java.util.concurrent.Future<*>
