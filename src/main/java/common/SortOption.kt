/*
 * Orders a word list can take: alphabetical either way, or by date either way.
 */
package common

enum class SortOption {
    A_TO_Z,
    Z_TO_A,
    DATE_ASC,
    DATE_DESC
}
