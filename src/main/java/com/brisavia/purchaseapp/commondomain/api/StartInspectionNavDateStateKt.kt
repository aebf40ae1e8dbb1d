package com.brisavia.purchaseapp.commondomain.api
