// Stand-in for the transport runtime's upload priority.
package model;

public enum Priority { DEFAULT, HIGHEST }
