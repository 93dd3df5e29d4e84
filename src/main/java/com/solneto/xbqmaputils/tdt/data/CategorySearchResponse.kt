package com.solneto.xbqmaputils.tdt.data

/**
 * Tianditu's place-search answer; TdtService's JSON reader knows the type, no call reads its fields.
 */
class CategorySearchResponse
