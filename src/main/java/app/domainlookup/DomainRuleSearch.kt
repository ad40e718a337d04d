/*
 * Binary-searches a sorted byte buffer of '\n'-terminated rules for the line equal to the labels
 * of rulesLines from labelIndex onward, joined with '.'. Each probe backs up from the midpoint to
 * a line start. It then compares that line byte by byte against the joined labels without building
 * them, and keeps only the lines before or after the probe. The matching line is returned as UTF-8
 * text, or null once the window is empty.
 */
package app.domainlookup

import java.nio.charset.StandardCharsets

object DomainRuleSearch {
    @JvmStatic
    fun findDomainRule(rules: ByteArray, rulesLines: Array<ByteArray>, labelIndex: Int): String? {
        var low = 0
        var high = rules.size

        while (low < high) {
            // Because low < high, middle is always a valid index below high, and scanning back
            // from it finds the start of the line it lies in.
            var middle = (low + high) / 2
            // Note that we eagerly progress to the '\n' and discard a potentially-partial token.
            while (middle > -1 && rules[middle] != '\n'.code.toByte()) {
                middle--
            }
            // The rule starts immediately after the '\n', or at the front when we ran off it.
            val start = middle + 1
            var end = start + 1
            // This scan needs every line, the last one included, to end in '\n'.
            while (rules[end] != '\n'.code.toByte()) {
                end++
            }
            val lineLength = end - start

            var compareResult: Int
            var labelIndexInner = labelIndex
            var charIndex = 0
            var lastLabelCharIndex = 0
            var lastLabel = true
            // Walks both sequences in step. When a label runs out, the next pass feeds '.', and
            // charIndex was set to -1 so the increment lands on index 0 of the next label.
            while (true) {
                var labelChar: Int
                if (!lastLabel) {
                    labelChar = '.'.code
                    lastLabel = true
                } else {
                    labelChar = rulesLines[labelIndexInner][charIndex].toInt() and 0xff
                }
                val ruleChar = rules[start + lastLabelCharIndex].toInt() and 0xff
                compareResult = labelChar - ruleChar
                if (compareResult != 0) break

                lastLabelCharIndex++
                charIndex++

                if (lastLabelCharIndex == lineLength) break

                if (rulesLines[labelIndexInner].size != charIndex) continue

                if (labelIndexInner == rulesLines.size - 1) break

                labelIndexInner++
                lastLabel = false
                charIndex = -1
            }

            // Bytes compare as unsigned values. A negative result means the labels sort before
            // this line, so only the lines before its start are kept.
            if (compareResult < 0) {
                high = middle
            } else if (compareResult > 0) {
                low = end + 1
            } else {
                // The prefix matches; it is only a match when the remaining lengths are equal too.
                val lineBytesLeft = lineLength - lastLabelCharIndex
                var labelBytesLeft = rulesLines[labelIndexInner].size - charIndex
                for (i in labelIndexInner + 1 until rulesLines.size) {
                    labelBytesLeft += rulesLines[i].size
                }

                // Example: labels "co" against line "com" match until the labels run out; label
                // bytes left 0 < line bytes left 1, so the labels sort before the line.
                if (labelBytesLeft < lineBytesLeft) {
                    high = middle
                } else if (labelBytesLeft > lineBytesLeft) {
                    low = end + 1
                } else {
                    return String(rules, start, lineLength, StandardCharsets.UTF_8)
                }
            }
        }
        return null
    }
}
