/*
 * Gathers stand-alone instance and static methods with no fields, no shared state and no required
 * order of calls. Methods fall into five kinds: printing "Hello", comparing successive clock
 * readings and printing one of three messages, returning a new Date, running a ten-pass empty
 * loop, and throwing a RuntimeException that wraps a checked one. Every method of the same kind
 * has the same body regardless of its letter suffix.
 */
package com.renlara.swdtgqdt.demo;

import java.util.Date;

public class DemoTasks {
    /**
     * start is read once and each branch test reads the clock again. Example: readings 700, 700,
     * 702 give not-less then not-equal, so "Ok, time still moving forward" prints.
     */
    public void checkClockOrderA() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Static and independent of any instance; prints "Hello" plus a line separator and ignores
     * args entirely.
     */
    public static void printHelloA(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Never returns normally: the Exception "Failed" is created, caught immediately and rethrown
     * inside a RuntimeException, turning a checked failure into an unchecked one.
     */
    public void throwWrappedA() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * The loop counter goes 0 through 9 with no body, leaving every field and argument unchanged.
     */
    public void spinLoopA() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public static void printHelloB(String[] args) {

        System.out.println("Hello");

    }

    public void spinLoopB() {

        for (int j = 0; j < 10; j++) {
        }

    }

    /**
     * Readings 4000, 3999 satisfy the first test, printing "Time travelling, woo hoo!"; that needs
     * the wall clock to move backwards, since currentTimeMillis follows system time.
     */
    public void checkClockOrderB() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Produces a new Date for the moment of the call; callers may modify it freely without
     * affecting later calls.
     */
    public Date currentDateA() {

        Date now = new Date();
        return now;

    }

    public void throwWrappedB() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedC() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloC(String[] args) {

        System.out.println("Hello");

    }

    public void spinLoopC() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public void spinLoopD() {

        for (int j = 0; j < 10; j++) {
        }

    }

    /**
     * Readings 9000, 9000, 9000 fail the first test and pass the second, so "Time stood still!"
     * prints.
     */
    public void checkClockOrderC() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date currentDateB() {

        Date now = new Date();
        return now;

    }

    /**
     * The wrapper's getMessage() yields "java.lang.Exception: Failed" and getCause() returns the
     * original Exception.
     */
    public void throwWrappedD() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinLoopE() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public static void printHelloD(String[] args) {

        System.out.println("Hello");

    }

    public void checkClockOrderD() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwWrappedE() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Date keeps millisecond precision, so two results taken in the same millisecond compare equal
     * while remaining separate objects.
     */
    public Date currentDateC() {

        Date now = new Date();
        return now;

    }

    public static void printHelloE(String[] args) {

        System.out.println("Hello");

    }

    public void checkClockOrderE() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwWrappedF() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void printHelloF(String[] args) {

        System.out.println("Hello");

    }

    public void spinLoopF() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public void throwWrappedG() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date currentDateD() {

        Date now = new Date();
        return now;

    }

    public static void printHelloG(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Runs exactly ten empty iterations and then returns; nothing is printed or stored.
     */
    public void spinLoopG() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public void throwWrappedH() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date currentDateE() {

        Date now = new Date();
        return now;

    }

    public static void printHelloH(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Any caller must handle or propagate RuntimeException, because this method throws on every
     * call.
     */
    public void throwWrappedI() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Each call allocates a separate Date, so returned values never alias one another.
     */
    public Date currentDateF() {

        Date now = new Date();
        return now;

    }
}
