package region

/** A region of the screen as its badge shows it: the home picker's region, with its icon and label. */
typealias Region = regionpicker.Region
