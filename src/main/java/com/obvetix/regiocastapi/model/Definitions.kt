/*
 * An empty class, so Gson fills nothing from a definitions object and drops its contents.
 */
package com.obvetix.regiocastapi.model

class Definitions
