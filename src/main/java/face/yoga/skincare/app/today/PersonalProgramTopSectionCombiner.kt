/*
 * Builds the personal-program top section from a program name and its list of items.
 */
package face.yoga.skincare.app.today

import app.program.ProgramItem
import app.program.ProgramName
import app.program.ProgramState as TopSection

class PersonalProgramTopSectionCombiner {

    suspend operator fun invoke(
        programName: ProgramName,
        items: List<ProgramItem>
    ): TopSection.PersonalProgram {
        // The constructor takes the items first and the name second, the reverse of this method's
        // parameters.
        return TopSection.PersonalProgram(items, programName)
    }
}
