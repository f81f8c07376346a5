// Stand-in for Health Connect's DataOrigin under a made-up name: the real class.
package app.origin

typealias DataOriginId = androidx.health.connect.client.records.metadata.DataOrigin
