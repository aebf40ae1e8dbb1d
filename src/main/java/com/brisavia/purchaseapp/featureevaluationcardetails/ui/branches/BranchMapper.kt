/*
 * Turns a domain Branch into the BranchUi shown in the list, copying name, id and the licence
 * plate call flag.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches

import branch.Branch
import model.BranchUi

class BranchMapper {
    companion object {
        fun mapBranch(branch: Branch): BranchUi {
            val name = branch.name
            val id = branch.id
            val isLicensePlateCallEnabled = branch.isLicensePlateCallEnabled
            // Example: street "Main St 1", zip "12345", city "Town" gives "Main St 1, 12345 Town".
            val address = "${branch.street}, ${branch.zipCode} ${branch.city}"
            return BranchUi(name, id, address, isLicensePlateCallEnabled)
        }
    }
}
