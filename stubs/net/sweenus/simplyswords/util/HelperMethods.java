package net.sweenus.simplyswords.util;

// Stand-in for Simply Swords' HelperMethods.
public class HelperMethods {
}
