package com.solvoza.fut19draftpackopener.Online;

/** The opponent's page: the OnlineDraft view, read-only, filled by the opponent's posted picks. */
public class OnlineGegnerDraft extends OnlineDraft {
}
