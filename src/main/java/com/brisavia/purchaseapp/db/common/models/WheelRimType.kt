package com.brisavia.purchaseapp.db.common.models
