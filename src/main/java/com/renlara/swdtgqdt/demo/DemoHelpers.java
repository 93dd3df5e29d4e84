/*
 * Holds independent instance and static methods that share no fields and need no call order. Each
 * one prints a fixed line to standard output, returns a fresh Date, runs an empty counted loop, or
 * throws a wrapped exception. Methods with the same stem have identical bodies and differ only in
 * their letter suffix.
 */
package com.renlara.swdtgqdt.demo;

import java.util.Date;

public class DemoHelpers {
    /**
     * Returns a new Date set to the wall-clock time at construction; each call gives a separate
     * mutable object, so changing one result leaves the others untouched.
     */
    public Date currentDateG() {

        Date now = new Date();
        return now;

    }

    /**
     * Prints "Hello" followed by a line separator; args is never read, so a null or empty array
     * behaves the same.
     */
    public static void printWelcomeA(String[] args) {

        System.out.println("Hello");

    }

    /**
     * Takes three clock readings: start, then a fresh one for each comparison. Example: start
     * 1000, second read 1000 (not less), third read 1001 (not equal), so the last message prints.
     */
    public void checkClockOrderF() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date currentDateH() {

        Date now = new Date();
        return now;

    }

    public static void printWelcomeB(String[] args) {

        System.out.println("Hello");

    }

    /**
     * With readings 5000, 5000 and 5000 the first test fails and the equality test succeeds,
     * printing "Time stood still!".
     */
    public void checkClockOrderG() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date currentDateI() {

        Date now = new Date();
        return now;

    }

    public static void printWelcomeC(String[] args) {

        System.out.println("Hello");

    }

    /**
     * j runs from 0 to 9, ten passes with an empty body, so the method changes no state and
     * returns normally.
     */
    public void spinLoopH() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public static void printWelcomeD(String[] args) {

        System.out.println("Hello");

    }

    /**
     * The first message appears only when the wall clock steps back between readings, e.g. start
     * 2000 followed by 1999 after a system time adjustment.
     */
    public void checkClockOrderH() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date currentDateJ() {

        Date now = new Date();
        return now;

    }

    public static void printWelcomeE(String[] args) {

        System.out.println("Hello");

    }

    public void spinLoopI() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public void spinLoopJ() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public void spinLoopK() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public void spinLoopL() {

        for (int j = 0; j < 10; j++) {
        }

    }

    /**
     * Always throws: the checked Exception "Failed" is caught at once and rethrown as the cause of
     * a RuntimeException, so no throws clause is needed; the wrapper's message is the cause's
     * toString, "java.lang.Exception: Failed".
     */
    public void throwWrappedJ() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedK() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockOrderI() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public Date currentDateK() {

        Date now = new Date();
        return now;

    }

    /**
     * Callers catching RuntimeException get the original Exception from getCause(), whose
     * getMessage() returns "Failed".
     */
    public void throwWrappedL() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedM() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Because the equality test takes its own reading, a clock that ticks between the two
     * comparisons skips "Time stood still!" even if the first compared reading equalled start.
     */
    public void checkClockOrderJ() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void throwWrappedN() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void checkClockOrderK() {

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public void spinLoopM() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public void throwWrappedO() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Two calls within the same millisecond give Dates that are equal by equals yet are distinct
     * objects.
     */
    public Date currentDateL() {

        Date now = new Date();
        return now;

    }

    public void throwWrappedP() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void throwWrappedQ() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void spinLoopN() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public void spinLoopO() {

        for (int j = 0; j < 10; j++) {
        }

    }

    public Date currentDateM() {

        Date now = new Date();
        return now;

    }

    public void spinLoopP() {

        // Ten empty iterations with j local to the loop; nothing outlives the call.
        for (int j = 0; j < 10; j++) {
        }

    }
}
