/*
 * Trains a Weka random forest on a tiny two-class dataset, serializes it, writes a test ARFF with
 * the same header, then runs RF_weka_classifier.main on the model, test and output paths and
 * checks that the output file holds one predicted label per test row, in order.
 */
package dravinia;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import weka.classifiers.trees.RandomForest;
import weka.core.Instances;
import weka.core.SerializationHelper;

public class RF_weka_classifierTest {

	@Test
	public void writesOneLabelPerLine() throws Exception {
		String head = "@relation r\n@attribute x numeric\n@attribute c {a,b}\n@data\n";
		// Values 1–3 are class a and 11–13 are class b, so the classes separate cleanly on x.
		Instances train = new Instances(new StringReader(head + "1,a\n2,a\n3,a\n11,b\n12,b\n13,b\n"));
		train.setClassIndex(1);
		RandomForest rf = new RandomForest();
		rf.buildClassifier(train);
		File dir = Files.createTempDirectory("rf").toFile();
		String model = dir + "/rf.model", test = dir + "/test.arff", out = dir + "/labels.txt";
		SerializationHelper.write(model, rf);
		// Row 13,a expects b, showing the output follows the prediction, not the stored class.
		Files.write(new File(test).toPath(), (head + "12,?\n2,?\n13,a\n").getBytes());
		RF_weka_classifier.main(new String[] {model, test, out});
		assertEquals(Arrays.asList("b", "a", "b"), Files.readAllLines(new File(out).toPath()));
	}
}
