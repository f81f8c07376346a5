// Stand-in for a Compose lazy list holder under a made-up name the app's files use: listHolder.state
// is the list's state (see lists.ScrollableList).
package app.sync2

import lists.ScrollableList

class AssistantRepository(val listHolder: ListHolder = ListHolder()) {
    class ListHolder(val state: ScrollableList = ScrollableList())
}
