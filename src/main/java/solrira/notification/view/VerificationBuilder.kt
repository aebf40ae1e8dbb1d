package solrira.notification.view

class VerificationBuilder {}
