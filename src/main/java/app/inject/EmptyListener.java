package app.inject;

import Q2.c_2;

/**
 * Declares no members of its own beyond the c_2 type.
 */
public final class EmptyListener implements c_2 {}
