/*
 * Builds the question list for the language SharePreference holds, choosing one of four hard-coded
 * lists. "ar", "es" and "fr" must match exactly, and any other value gets English. Each call makes
 * a new list in which the position is the level index. The Spanish, French and English lists run
 * in parallel, so level 0 asks for Sol, Soleil or Sun. The list comes from Arrays.asList, so its
 * size is fixed: add and remove throw, while set replaces an entry in place.
 */
package com.velvavo.a4word1answer.data;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * The questions Sqldata seeds its table with, in level order, in the stored language: five clues,
 * then the answer. Each answer is one word of 2 to 9 letters, from A to Z in English, Spanish and
 * French, as the nine answer boxes and the keys need. Every language has the same number of
 * levels, so a level reached stays in range after a switch.
 */
public class Data {

    /**
     * Used only to read the stored language, and it is read on each call rather than once, so a
     * language change takes effect on the next getData.
     */
    private final Context context;

    public Data(Context context) {
        this.context = context;
    }

    public List<Question> getData() {
        // The Java switch on a String compares with equals, so case matters: "FR" would not match
        // and would play in English.
        switch (SharePreference.getPrefLangue(context)) {
            // Ten entries, the same count as each other list, all in one level order.
            case "ar":
                return Arrays.asList(
                        new Question("نجم", "صباح", "حار", "أصفر", "سماء", "شمس"),
                        new Question("نباح", "ذيل", "عظمة", "جرو", "حيوان أليف", "كلب"),
                        new Question("صفحات", "قراءة", "مكتبة", "مؤلف", "قصة", "كتاب"),
                        new Question("أمواج", "ملح", "سمك", "أزرق", "شاطئ", "بحر"),
                        new Question("جبن", "صغير", "صرير", "ذيل", "حاسوب", "فأر"),
                        new Question("مفاتيح", "نغمات", "أبيض وأسود", "حفلة", "عزف", "بيانو"),
                        new Question("أصفر", "قشر", "قرد", "فاكهة", "منحني", "موز"),
                        new Question("شتاء", "أبيض", "بارد", "رقائق", "تزلج", "ثلج"),
                        new Question("تذكرة", "أجنحة", "مطار", "طيار", "سماء", "طائرة"),
                        new Question("حلو", "كاكاو", "لوح", "بني", "حلوى", "شوكولاتة")
                );
            // The answers Raton, Platano and Avion carry no accent, unlike clues such as Páginas
            // and Cáscara; clues are free text and may hold several words.
            case "es":
                return Arrays.asList(
                        new Question("Estrella", "Mañana", "Calor", "Amarillo", "Cielo", "Sol"),
                        new Question("Ladrido", "Cola", "Hueso", "Cachorro", "Mascota", "Perro"),
                        new Question("Páginas", "Leer", "Biblioteca", "Autor", "Historia", "Libro"),
                        new Question("Olas", "Sal", "Peces", "Azul", "Playa", "Mar"),
                        new Question("Queso", "Pequeño", "Chillido", "Cola", "Ordenador", "Raton"),
                        new Question("Teclas", "Notas", "Blanco y negro", "Concierto", "Tocar", "Piano"),
                        new Question("Amarillo", "Cáscara", "Mono", "Fruta", "Curvo", "Platano"),
                        new Question("Invierno", "Blanco", "Frío", "Copos", "Muñeco", "Nieve"),
                        new Question("Billete", "Alas", "Aeropuerto", "Piloto", "Cielo", "Avion"),
                        new Question("Dulce", "Cacao", "Tableta", "Marrón", "Golosina", "Chocolate")
                );
            // Clues here include several words, such as Noir et blanc, while each answer stays one
            // unaccented word.
            case "fr":
                return Arrays.asList(
                        new Question("Étoile", "Matin", "Chaud", "Jaune", "Ciel", "Soleil"),
                        new Question("Aboiement", "Queue", "Os", "Chiot", "Animal", "Chien"),
                        new Question("Pages", "Lire", "Bibliothèque", "Auteur", "Histoire", "Livre"),
                        new Question("Vagues", "Sel", "Poissons", "Bleu", "Plage", "Mer"),
                        new Question("Fromage", "Petite", "Couinement", "Queue", "Ordinateur", "Souris"),
                        new Question("Touches", "Notes", "Noir et blanc", "Concert", "Jouer", "Piano"),
                        new Question("Jaune", "Peau", "Singe", "Fruit", "Courbée", "Banane"),
                        new Question("Hiver", "Blanc", "Froid", "Flocons", "Bonhomme", "Neige"),
                        new Question("Billet", "Ailes", "Aéroport", "Pilote", "Ciel", "Avion"),
                        new Question("Sucré", "Cacao", "Tablette", "Brun", "Bonbon", "Chocolat")
                );
            // Reached for "en" and for every other stored value, so an unknown or misspelt code
            // plays the English list.
            default:
                // The tests take the last level as getData().size() - 1, which is 9 for these ten
                // entries, with Chocolate as its answer.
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
}
