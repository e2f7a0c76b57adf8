/*
 * Keeps the objective row of a linear solver as a size-bounded list of variables, each with a
 * nine-slot coefficient array ranked from slot 8 downward. updateFromRow folds a defining row into
 * the goal, and pickPivot then scans the list for a variable to enter. Both methods, and toString,
 * reach each variable by assigning it to the shared pivotCandidate, which changes that cursor as a
 * side effect.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class GoalRow extends LinearRow {
    /**
     * Count of live entries at the front of variables; every loop stops at it, so slots past it
     * are ignored.
     */
    public int size;
    public SolverVariable[] variables;
    public SolverVariable[] sortBuffer;
    public PivotCandidate pivotCandidate;

    @Override
    public final void updateFromRow(LinearRow linearRow, boolean z) {
        SolverVariable solverVariable;
        SolverVariable solverVariable2 = linearRow.variable;
        // Only a row that defines a variable can be substituted; otherwise the goal is left
        // unchanged.
        if (solverVariable2 == null) {
            return;
        }
        RowStorage rowStorage = linearRow.storage;
        int currentSize = rowStorage.getCurrentSize();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variable = rowStorage.getVariable(i);
            float variableValue = rowStorage.getVariableValue(i);
            PivotCandidate pivotCandidate = this.pivotCandidate;
            pivotCandidate.variable = variable;
            // A variable already in the goal accumulates source coefficient times its row value in
            // each of the 9 slots. Results under 0.0001 in magnitude snap to zero, and if every
            // slot ends at zero the variable leaves the goal.
            if (variable.inGoal) {
                boolean z2 = true;
                for (int i2 = 0; i2 < 9; i2++) {
                    float[] fArr = pivotCandidate.variable.coefficients;
                    fArr[i2] = fArr[i2] + (solverVariable2.coefficients[i2] * variableValue);
                    if (Math.abs(fArr[i2]) < 0.0001f) {
                        pivotCandidate.variable.coefficients[i2] = 0.0f;
                    } else {
                        z2 = false;
                    }
                }
                if (z2) {
                    solverVariable = pivotCandidate.variable;
                    pivotCandidate.goal.removeVariable(solverVariable);
                }
            } else {
                // A new variable gets the scaled source coefficients outright, e.g. 0.5 scaled by
                // 0.0001 gives 0.00005, which snaps to 0.
                for (int i3 = 0; i3 < 9; i3++) {
                    float f = solverVariable2.coefficients[i3];
                    if (f != 0.0f) {
                        float f2 = f * variableValue;
                        if (Math.abs(f2) < 0.0001f) {
                            f2 = 0.0f;
                        }
                        pivotCandidate.variable.coefficients[i3] = f2;
                    } else {
                        pivotCandidate.variable.coefficients[i3] = 0.0f;
                    }
                }
                addVariable(variable);
            }
            // The row's constant is weighted by the same value, so the goal's constant follows the
            // substitution.
            this.constantValue += linearRow.constantValue * variableValue;
        }
        // The defined variable is dropped last because the row replaces it; this is a no-op if it
        // was never in the goal.
        removeVariable(solverVariable2);
    }

    // Picks the variable whose highest non-zero coefficient is negative and smallest
    @Override
    public final SolverVariable pickPivot(boolean[] zArr) {
        int i = -1;
        candidates:
        for (int i2 = 0; i2 < this.size; i2++) {
            SolverVariable[] variables = this.variables;
            SolverVariable solverVariable2 = variables[i2];
            // Variables flagged true in zArr, indexed by id, are never candidates.
            if (!zArr[solverVariable2.id]) {
                PivotCandidate pivotCandidate = this.pivotCandidate;
                pivotCandidate.variable = solverVariable2;
                // The first eligible variable is accepted only if its highest non-zero slot is
                // negative; all-zero or positive-topped ones are skipped.
                if (i == -1) {
                    int i3 = 8;
                    while (true) {
                        if (i3 < 0) {
                            continue candidates;
                        }
                        float f = pivotCandidate.variable.coefficients[i3];
                        if (f > 0.0f) {
                            continue candidates;
                        }
                        if (f < 0.0f) {
                            break;
                        }
                        i3--;
                    }
                } else {
                    // A later variable is compared with the current best from slot 8 down, and the
                    // first differing slot decides. For example, -5 against -2 at slot 8 makes the
                    // new one best, and an exact tie keeps the earlier one.
                    SolverVariable solverVariable = variables[i];
                    int i4 = 8;
                    while (true) {
                        if (i4 >= 0) {
                            float f = solverVariable.coefficients[i4];
                            float f2 = pivotCandidate.variable.coefficients[i4];
                            if (f2 == f) {
                                i4--;
                                continue;
                            }
                            if (f2 < f) {
                                break;
                            }
                        }
                        continue candidates;
                    }
                }
                i = i2;
            }
        }
        // Returns null when no variable qualified.
        if (i == -1) {
            return null;
        }
        return this.variables[i];
    }

    public final void removeVariable(SolverVariable solverVariable) {
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == solverVariable) {
                // Shifts later entries left by one, keeping their order; a variable not found
                // leaves size and inGoal untouched.
                while (i < this.size - 1) {
                    this.variables[i] = this.variables[i + 1];
                    i++;
                }
                this.size = this.size - 1;
                solverVariable.inGoal = false;
                return;
            }
        }
    }

    public final void addVariable(SolverVariable solverVariable) {
        int i = this.size + 1;
        SolverVariable[] solverVariableArr = this.variables;
        // When full, variables doubles and sortBuffer is sized to twice the new length.
        if (i > solverVariableArr.length) {
            this.variables = Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
            SolverVariable[] solverVariableArr2 = this.variables;
            this.sortBuffer = Arrays.copyOf(solverVariableArr2, solverVariableArr2.length * 2);
        }
        // Re-reads the field, since growth may have replaced the array.
        solverVariableArr = this.variables;
        int i2 = this.size;
        solverVariableArr[i2] = solverVariable;
        this.size = i2 + 1;
        if (this.size > 1 && solverVariableArr[i2].id > solverVariable.id) {
            int i3 = 0;
            for (i = 0; i < this.size; i++) {
                this.sortBuffer[i] = this.variables[i];
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new ModeComparator(26));
            while (true) {
                i = this.size;
                if (i3 >= i) {
                    break;
                }
                this.variables[i3] = this.sortBuffer[i3];
                i3++;
            }
        }
        // Sets the membership flag that updateFromRow checks and removeVariable clears.
        solverVariable.inGoal = true;
        solverVariable.addToGoal(this);
    }

    public GoalRow(ScriptContext scriptContext) {
        super(scriptContext);
    }

    @Override
    public final String toString() {
        String str = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.size; i++) {
            // Overwrites pivotCandidate.variable, so printing the goal moves the shared cursor.
            this.pivotCandidate.variable = this.variables[i];
            str = str + this.pivotCandidate + " ";
        }
        return str;
    }
}
