package com.velvavo.a4word1answer.data;

import java.util.Arrays;
import java.util.List;

/**
 * The questions Sqldata seeds its table with, in level order: five clues, then the answer. Each
 * answer is one word of 2 to 9 letters from A to Z, as the nine answer boxes and the keys need.
 */
public class Data {

    public List<Question> getData() {
        return Arrays.asList(
                new Question("Star", "Morning", "Hot", "Yellow", "Sky", "Sun"),
                new Question("Bark", "Tail", "Bone", "Puppy", "Pet", "Dog"),
                new Question("Pages", "Read", "Library", "Author", "Story", "Book"),
                new Question("Waves", "Salt", "Fish", "Blue", "Beach", "Sea"),
                new Question("Cheese", "Small", "Squeak", "Tail", "Computer", "Mouse"),
                new Question("Keys", "Notes", "Black and white", "Concert", "Play", "Piano"),
                new Question("Yellow", "Peel", "Monkey", "Fruit", "Curved", "Banana"),
                new Question("Winter", "White", "Cold", "Flakes", "Snowman", "Snow"),
                new Question("Ticket", "Wings", "Airport", "Pilot", "Sky", "Airplane"),
                new Question("Sweet", "Cocoa", "Bar", "Brown", "Candy", "Chocolate")
        );
    }
}
