/*
 * Declares an empty class, passed to the repository as dbUiMapper.
 */
package app.otherinfo2

class OtherInfoUiMapper
