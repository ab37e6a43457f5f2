package com.google.appinventor.components.runtime;

/** Stands in for MIT App Inventor's runtime: the type of every component, screens included. */
public interface Component
{
}
