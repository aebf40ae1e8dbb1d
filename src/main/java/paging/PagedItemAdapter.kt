package paging

/** Paging 2's list adapter (androidx.paging.PagedListAdapter), under the name the list adapters extend. */
typealias PagedItemAdapter<T, VH> = androidx.paging.PagedListAdapter<T, VH>
