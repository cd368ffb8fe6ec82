/*
 * Declares an empty interface with no members to implement.
 */
package com.milefen.shwemyanmar2d3d.di

interface RetrofitComponent{

}
