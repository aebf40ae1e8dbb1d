/*
 * Argument-free singleton used as the query type for BranchRepository.fetchBranches.
 */
package branch

object BranchAllQuery
