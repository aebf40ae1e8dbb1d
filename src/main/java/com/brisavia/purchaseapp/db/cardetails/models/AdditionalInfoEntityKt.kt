package com.brisavia.purchaseapp.db.cardetails.models
